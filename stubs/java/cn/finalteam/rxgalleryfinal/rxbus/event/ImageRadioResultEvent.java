// Stand-in for RxGalleryFinal's ImageRadioResultEvent (cn.finalteam.rxgalleryfinal.rxbus.event),
// written from the app's callers (OpenPhotoUtils): the one image picked, as the path of its cropped copy.
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class ImageRadioResultEvent {
    private final Image result;

    public ImageRadioResultEvent(String cropPath) {
        result = new Image(cropPath);
    }

    public Image getResult() {
        return result;
    }

    public static class Image {
        private final String cropPath;

        Image(String cropPath) {
            this.cropPath = cropPath;
        }

        public String getCropPath() {
            return cropPath;
        }
    }
}
