package store;
// SKELETON (issue 8)
public class AcknowledgeParams {
    public static Builder newBuilder() { return new Builder(); }
    public static class Builder {
        public Builder setPurchaseToken(String token) { return this; }
        public AcknowledgeParams build() { return new AcknowledgeParams(); }
    }
}
