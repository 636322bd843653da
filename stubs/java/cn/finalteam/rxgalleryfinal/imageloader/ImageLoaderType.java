// Stand-in for RxGalleryFinal's ImageLoaderType (cn.finalteam.rxgalleryfinal.imageloader), written from
// the app's callers: which image loader the gallery would use (the stand-in shows no gallery of its own).
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    /**
     * Only GLIDE here; the library also lists other loaders.
     */
    GLIDE
}
