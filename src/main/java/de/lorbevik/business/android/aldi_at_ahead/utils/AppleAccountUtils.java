/*
 * Deletes the Firebase user obtained from the FirebaseAuth instance, if there is one, and holds
 * string constants for Apple sign-in data.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * Utility class to work with Apple firebase accounts.
 */
public class AppleAccountUtils {

    public static String appleDomain = "apple.com";

    public static String emailKey = "email";

    public static String nameKey = "name";

    public static String atSymbol = "@";

    public static void deleteCurrentUser() {
        // When the user is null nothing is called; otherwise the outcome of m() arrives
        // asynchronously in the listener below.
        FirebaseUser user = FirebaseAuth.getInstance().c();
        if (user != null) {
            user.m()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {

                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            task.isSuccessful();
                        }
                    });
        }
    }
}
