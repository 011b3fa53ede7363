/*
 * Receives share and view intents, queues a copy of each incoming file URI, and then moves on to
 * MainActivity. Each URI gets its own thread running SharedFileCopyRunnable, so copying continues
 * after this activity has finished. Exceptions raised while reading the intent are posted to
 * messages, which is observed as a toast.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dramero.stevenzack.langenius.store.database.AppDatabase;

import app.action.SharedFileCopyRunnable;
import app.ui.PermissionActivity;

import java.util.ArrayList;

public class HandleIntentActivity extends PermissionActivity {
    public final MutableLiveData<String> messages = new MutableLiveData<>();
    public AppDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = AppDatabase.getInstance(this);
        observeToast(messages);

        Intent intent = getIntent();
        String action = intent.getAction();

        try {
            // A null action makes the switch throw, which the catch below turns into a toast
            // message.
            switch (action) {
                case Intent.ACTION_SEND:
                    Bundle extras = intent.getExtras();
                    Uri uri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
                    if (uri != null) {
                        Log.i("me", "handleIntent: ACTION_SEND , " + uri.toString());
                        handleUri(uri);
                    }
                    break;
                case Intent.ACTION_SEND_MULTIPLE:
                    ArrayList<Uri> mUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    // A missing or empty URI list does nothing.
                    if (mUris != null && mUris.size() != 0) {
                        for (Uri mUri : mUris) {
                            Log.i("me", "handleIntent: ACTION_SEND_MULTIPLE, " + mUri.toString());
                            handleUri(mUri);
                        }
                    }
                    break;
                case Intent.ACTION_VIEW:
                    Log.i("me", "handleIntent: ACTION_VIEW, " + intent.getData().toString());
                    handleUri(intent.getData());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.postValue(e.getLocalizedMessage());
        }
        // MainActivity opens whether or not any URI was handled.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * Null URIs are ignored, so callers may pass intent.getData() directly.
     */
    public final void handleUri(Uri uri) {
        if (uri == null) {
            return;
        }

        new Thread(new SharedFileCopyRunnable(this,uri)).start();
    }
}
