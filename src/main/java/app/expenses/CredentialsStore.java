/*
 * Holds one account's user name, token, sign-in name and two flags, and moves them between the
 * default shared preferences and Android parcels. load and save use the four preference keys
 * below. writeToParcel and the Parcel constructor must write and read the five fields in the same
 * order.
 */
package app.expenses;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

/**
 * The signed-in account: the server's user name and token, and the name typed in to sign in.
 */
public class CredentialsStore implements Parcelable {

    /**
     * load treats the presence of the AUTH_TOKEN entry as the sign that credentials are kept.
     */
    private static final String USERNAME = "CREDENTIALS_USERNAME";
    private static final String AUTH_TOKEN = "CREDENTIALS_AUTHTOKEN";
    private static final String LOGIN_NAME = "CREDENTIALS_LOGINNAME";
    private static final String VALID = "CREDENTIALS_VALID";

    private String username;
    private String authToken;
    /**
     * True while the server accepts the token; a sign-in sets it, a failed check clears it.
     */
    private boolean valid;
    private String loginName;
    /**
     * True once these credentials are kept in the preferences.
     */
    private boolean stored;

    public CredentialsStore(String username, String authToken, boolean valid, String loginName,
                            boolean stored) {
        this.username = username;
        this.authToken = authToken;
        this.valid = valid;
        this.loginName = loginName;
        this.stored = stored;
    }

    public String getUsername() { return username; }
    public String getAuthToken() { return authToken; }
    public String getLoginName() { return loginName; }
    public boolean isValid() { return valid; }
    public boolean isStored() { return stored; }

    public void setValid(boolean valid) { this.valid = valid; }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The kept credentials, or null when none are kept.
     */
    public static CredentialsStore load(Context context) {
        SharedPreferences p = prefs(context);
        // The token alone decides: with no token nothing is returned, even if the other keys are
        // present.
        String token = p.getString(AUTH_TOKEN, null);
        if (token == null)
            return null;
        // Missing entries fall back to empty names and to valid, and stored is true because the
        // values came from the preferences.
        return new CredentialsStore(p.getString(USERNAME, ""), token, p.getBoolean(VALID, true),
                p.getString(LOGIN_NAME, ""), true);
    }

    public void save(Context context) {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // a load right after sees the new values.
        prefs(context).edit()
                .putString(USERNAME, username)
                .putString(AUTH_TOKEN, authToken)
                .putString(LOGIN_NAME, loginName)
                .putBoolean(VALID, valid)
                .apply();
        // stored is set without waiting for the disk write.
        stored = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the order the Parcel constructor reads back; booleans go as one
        // byte, 1 or 0.
        dest.writeString(username);
        dest.writeString(authToken);
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeString(loginName);
        dest.writeByte((byte) (stored ? 1 : 0));
    }

    protected CredentialsStore(Parcel in) {
        username = in.readString();
        authToken = in.readString();
        // Any nonzero byte reads as true.
        valid = in.readByte() != 0;
        loginName = in.readString();
        stored = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel, and newArray to make arrays of
     * them.
     */
    public static final Creator<CredentialsStore> CREATOR = new Creator<CredentialsStore>() {
        @Override
        public CredentialsStore createFromParcel(Parcel in) {
            return new CredentialsStore(in);
        }

        @Override
        public CredentialsStore[] newArray(int size) {
            return new CredentialsStore[size];
        }
    };
}
