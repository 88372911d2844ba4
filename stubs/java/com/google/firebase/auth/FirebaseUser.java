// Stand-in for Firebase Authentication: one account kept in memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    final String email;
    String password;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    /** Unique for each account. */
    public String getUid() {
        return uid;
    }

    /** Succeeds when the credential names this account's email and password. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        if (!email.equalsIgnoreCase(credential.email)) {
            return Tasks.forException(new Exception("The credential is for another account."));
        } else if (!password.equals(credential.password)) {
            return Tasks.forException(new Exception("The password is wrong."));
        }
        return Tasks.forResult(null);
    }

    /** Fails for a password under 6 characters. */
    public Task<Void> updatePassword(String password) {
        Exception weak = FirebaseAuth.checkPassword(password);
        if (weak != null) {
            return Tasks.forException(weak);
        }
        this.password = password;
        return Tasks.forResult(null);
    }

    /** Removes the account, and signs it out when it is signed in. */
    public Task<Void> delete() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        synchronized (auth) {
            auth.accounts.remove(email.toLowerCase());
            if (auth.currentUser == this) {
                auth.currentUser = null;
            }
        }
        return Tasks.forResult(null);
    }
}
