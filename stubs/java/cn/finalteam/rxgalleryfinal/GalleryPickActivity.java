// Part of the RxGalleryFinal stand-in (cn.finalteam.rxgalleryfinal): an activity without a view that
// asks the device's picker for one image and hands it to the pending RxGalleryFinal request.
// Cancelling the picker delivers nothing.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

public class GalleryPickActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null
                && RxGalleryFinal.pending != null) {
            RxGalleryFinal.pending.deliver(this, data.getData());
        }
        finish();
    }
}
