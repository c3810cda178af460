/*
 * Shows a full-screen splash with a loading indicator, makes sure both external storage
 * permissions are granted, and then runs OpenMoreAppRunnable three seconds later. On Android M and
 * newer, a missing permission hides the indicator and requests both permissions with code 12.
 * onRequestPermissionsResult continues only when both results are granted. startMainDelayed is the
 * only way forward, reached from onCreate or from the permission result.
 */
package com.evderia.videostatusking.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import com.evderia.video.status.king.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.videostatus.listeners.OpenMoreAppRunnable;

public class PPVE_SplashActivity extends AppCompatActivity {

    public AVLoadingIndicatorView loadingIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removing title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes are made before setContentView, since window features have to be
        // requested before the content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        loadingIndicator = findViewById(R.id.avi);

        /* Android M Permission check */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either permission missing is enough to request both together.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                loadingIndicator.hide();
                ActivityCompat.requestPermissions(PPVE_SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
            } else {
                startMainDelayed();
            }
        } else {
            startMainDelayed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results follow the order of the request array: index 0 is write and index 1 is read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startMainDelayed();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // A denial asks again right away, so the user stays on the splash until both
            // permissions are granted. After "never ask again" the system would deny at once
            // without asking, so the splash stops asking and stays.
            ActivityCompat.requestPermissions(PPVE_SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
        }
    }

    public final void startMainDelayed() {
        loadingIndicator.show();
        // 3000L is the delay in milliseconds. The Handler is created on the main thread, so the
        // runnable also runs there.
        new Handler().postDelayed(new OpenMoreAppRunnable(PPVE_SplashActivity.this), 3000L);
    }
}
