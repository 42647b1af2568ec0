/*
 * Acts as the entry screen. On first run it hands over to IntroActivity; otherwise it wires the
 * menu buttons, starts a permission chain and starts ScreenService. The chain checks overlay
 * permission, then GET_ACCOUNTS and READ_PHONE_STATE, then the check in AlarmCheckManager, with
 * each step leading to the next through dialogs, callbacks or onActivityResult. A lock pattern set
 * through LockSettingActivity with RESULT_OK starts the lock screen and closes this activity.
 */
package com.evvalor.phototouchpass.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivityMainBinding;
import com.evvalor.phototouchpass.other.AlarmCheckManager;
import com.evvalor.phototouchpass.other.Utils;
import com.evvalor.phototouchpass.system.ScreenService;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    /**
     * Request codes that let onActivityResult tell the return from the overlay settings apart from
     * the return from pattern setting.
     */
    private final int REQ_CODE_OVERLAY_PERMISSION = 4343;
    private final int REQ_CODE_SETTING = 2222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        boolean isIntro = LockDataManager.getInstance(this).getIntro();

        // IntroActivity writes this flag, so only the first launch is redirected there, and this
        // activity finishes instead of staying under it.
        if (!isIntro) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } else {
            init();
            checkOverlayPermission();
            // Dialogs do not block, so the service is started while any permission dialog is still
            // open.
            startService(new Intent(this, ScreenService.class));
        }
    }

    private void init() {
        binding.btnIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replays the intro and finishes this screen; the character button below does the
                // same with GalleryActivity.
                startActivity(new Intent(MainActivity.this, IntroActivity.class));
                finish();
            }
        });

        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result so that a saved pattern can be handled in onActivityResult.
                startActivityForResult(new Intent(MainActivity.this, LockSettingActivity.class), REQ_CODE_SETTING);
            }
        });

        binding.btnCharacter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GalleryActivity.class));
                finish();
            }
        });
    }

    private void checkOverlayPermission() {
        // When overlay drawing is already allowed, the chain moves straight to the runtime
        // permissions. Otherwise a dialog asks first, and its negative button does nothing, so the
        // later checks do not run.
        if(!Settings.canDrawOverlays(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.main_permission_overlay_title);
            builder.setMessage(R.string.main_permission_overlay_message);
            builder.setPositiveButton(R.string.main_permission_ops_positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestOverlayPermission();
                }
            });
            builder.setNegativeButton(R.string.main_permission_ops_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } else {
            checkMPermission();
        }
    }

    /**
     * Last step of the chain. It shows a dialog only when AlarmCheckManager reports the permission
     * missing, and nothing follows it.
     */
    private void checkOpsPermission() {
        if(!AlarmCheckManager.getInstance(getApplicationContext()).checkPermission()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.main_permission_ops_title);
            builder.setMessage(R.string.main_permission_ops_message);
            builder.setPositiveButton(R.string.main_permission_ops_positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AlarmCheckManager.getInstance(getApplicationContext()).startRequestPermission();
                }
            });
            builder.setNegativeButton(R.string.main_permission_ops_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
    }

    private void requestOverlayPermission() {
        // Opens the system overlay setting page for this package; the return is caught under
        // REQ_CODE_OVERLAY_PERMISSION.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQ_CODE_OVERLAY_PERMISSION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_OVERLAY_PERMISSION:
                // Continues the chain whatever the result code, so the runtime permissions are
                // checked even if overlay access was not granted.
                checkMPermission();
                break;
            case REQ_CODE_SETTING:
                // Only RESULT_OK, sent after a pattern is confirmed, starts the lock screen; a
                // back press leaves this screen open.
                if (resultCode == RESULT_OK) {
                    Utils.startLockScreen(getApplicationContext());
                    finish();
                }
                break;
        }
    }

    private void checkMPermission() {
        // Either missing permission triggers a request, and when both are granted the chain skips
        // to checkOpsPermission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // A rationale dialog comes first only when the system says one should be shown.
            // Declining it shows a toast and stops the chain.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.main_permission_m_title);
                builder.setMessage(R.string.main_permission_m_message);
                builder.setPositiveButton(R.string.main_permission_m_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestMPermission();
                    }
                });
                builder.setNegativeButton(R.string.main_permission_ops_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(MainActivity.this, R.string.main_permission_m_denied, Toast.LENGTH_LONG).show();
                    }
                });
                builder.show();
            } else {
                requestMPermission();
            }
        } else {
            checkOpsPermission();
        }
    }

    private void requestMPermission() {
        // Both outcomes call checkOpsPermission, so the last check runs whether or not the
        // permissions were granted.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                checkOpsPermission();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                checkOpsPermission();
            }
        };

        // TedPermission asks for both permissions together and shows the denied message when they
        // are refused.
        TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage(getString(R.string.main_permission_m_denied))
                .setPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE)
                .check();
    }

}
