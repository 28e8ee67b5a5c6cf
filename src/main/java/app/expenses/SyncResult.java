package app.expenses;

import org.json.JSONObject;

/**
 * The account settings that the server reports: the subscription and an action it asks for.
 */
public class SyncResult {
    /**
     * The settings read last, so the action the server asks for can be shown later.
     */
    private static SyncResult latest;

    private boolean subscription;
    private boolean actionRequired;
    private String message;

    public SyncResult(JSONObject json) {
        subscription = json.optBoolean("subscription", false);
        actionRequired = json.optBoolean("action_required", false);
        message = ParseUtils.optStringOrEmpty(json, "message");
        latest = this;
    }

    public static SyncResult getLatest() { return latest; }

    public boolean hasSubscription() { return subscription; }
    public boolean isActionRequired() { return actionRequired; }
    public String getMessage() { return message; }
}
