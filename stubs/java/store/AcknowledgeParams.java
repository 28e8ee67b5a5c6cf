package store;

/**
 * A plain stand-in for the store's billing library, written for this project: the token of the
 * purchase to acknowledge.
 */
public class AcknowledgeParams {
    private final String purchaseToken;

    private AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() { return new Builder(); }

    public String getPurchaseToken() { return purchaseToken; }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String token) {
            this.purchaseToken = token;
            return this;
        }

        public AcknowledgeParams build() { return new AcknowledgeParams(purchaseToken); }
    }
}
