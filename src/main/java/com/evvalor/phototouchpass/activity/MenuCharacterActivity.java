/*
 * Lets the user pick a lock character, either from the app's images in GalleryActivity or from a
 * photo in the device gallery, then sends them to LockSettingActivity to set a pattern.
 * onActivityResult drives the chain. A gallery photo is stored as the current character before the
 * pattern screen opens, and a confirmed pattern from either route starts the lock screen and
 * closes this activity.
 */
package com.evvalor.phototouchpass.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.CharacterBalloonData;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivityMenuCharacterBinding;
import com.evvalor.phototouchpass.other.ImageManager;
import com.evvalor.phototouchpass.other.Utils;

import java.util.List;

public class MenuCharacterActivity extends AppCompatActivity {

    private ActivityMenuCharacterBinding binding;

    /**
     * Request codes naming which screen a result comes back from; REQUEST_GALLERY_FINISH and
     * REQUEST_PATTERN both come from the pattern screen.
     */
    public final static int REQUEST_GALLERY_FINISH = 222;
    public final static int REQUEST_APPIMAGE = 555;
    public final static int REQUEST_PATTERN = 666;

    private final int GALLARY_RESULT_CODE = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_character);
        init();
    }

    private void init() {
        binding.btnAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MenuCharacterActivity.this, GalleryActivity.class), REQUEST_APPIMAGE);
            }
        });


        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
    }

    private void checkPermission() {
        // The gallery picker opens only from the granted callback, and a denial does nothing
        // beyond the library's denied message.
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startGallary();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {

                    }

                })
                .setDeniedMessage(getString(R.string.main_permission_m_denied))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW)
                .check();
    }

    private void startGallary() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Wrapped in a chooser so the user picks which app supplies the image; the result returns
        // under GALLARY_RESULT_CODE.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLARY_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, so cancelling a picker or the pattern screen
        // leaves this screen as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_APPIMAGE:
                    startActivityForResult(new Intent(this, LockSettingActivity.class), REQUEST_PATTERN);
                    break;
                case GALLARY_RESULT_CODE:
                    // ImageManager turns the chosen Uri into a file path, which is paired with a
                    // fixed default balloon. The character is saved before LockSettingActivity
                    // opens, because that screen reads it from LockDataManager.
                    Uri selectedImageUri = data.getData();
                    CharacterBalloonData balloon = new CharacterBalloonData(R.drawable.tren, 52, 23, 3, "#ffffff");
                    CharacterData characterData = new CharacterData(ImageManager.getInstance(this).getRealPathFromURI(selectedImageUri), balloon);
                    LockDataManager.getInstance(this).putCharacterData(characterData);
                    startActivityForResult(new Intent(this, LockSettingActivity.class), REQUEST_GALLERY_FINISH);
                    break;
                // Both pattern routes end the same way: start the lock screen and close this menu.
                case REQUEST_GALLERY_FINISH:
                case REQUEST_PATTERN:
                    Utils.startLockScreen(getApplicationContext());
                    finish();
                    break;
            }
        }
    }

}
