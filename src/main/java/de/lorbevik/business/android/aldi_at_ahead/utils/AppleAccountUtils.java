package de.lorbevik.business.android.aldi_at_ahead.utils;

import androidx.annotation.NonNull;

import com.google.android.gms.i.f_2;
import com.google.android.gms.i.l;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.s;

/**
 * Utility class to work with Apple firebase accounts.
 */
public class AppleAccountUtils {

    public static String appleDomain = "apple.com";

    public static String emailKey = "email";

    public static String nameKey = "name";

    public static String atSymbol = "@";

    /**
     * Deletes the current Firebase user, and does nothing when the user lookup returns null.
     */
    public static void deleteCurrentUser() {
        s user = FirebaseAuth.getInstance().c();
        if (user != null) {
            user.m()
                    .c(new f_2<Void>() {

                        @Override
                        public void onComplete(@NonNull l<Void> task) {
                            task.r();
                        }
                    });
        }
    }
}
