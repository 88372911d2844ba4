// Stand-in for Firebase Authentication: email accounts kept in memory for the process, no server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Results come as tasks that are already complete; their listeners run on the main thread. A
 * failed task holds an exception whose message says why.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Accounts by email, compared without regard to case. */
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in account, or null when signed out. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes the account and signs it in; fails for a taken email or a password under 6 characters. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email.toLowerCase())) {
            return Tasks.forException(new Exception("The email address is already taken by another account."));
        }
        Exception weak = checkPassword(password);
        if (weak != null) {
            return Tasks.forException(weak);
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email, password);
        accounts.put(email.toLowerCase(), user);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /** Fails for an unknown email or a wrong password. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email.toLowerCase());
        if (user == null) {
            return Tasks.forException(new Exception("No account has this email address."));
        } else if (!user.password.equals(password)) {
            return Tasks.forException(new Exception("The password is wrong."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
    }

    static Exception checkPassword(String password) {
        return password.length() < 6 ? new Exception("The password must have at least 6 characters.") : null;
    }
}
