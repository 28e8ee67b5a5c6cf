package com.android.billingclient.api;
import java.util.List;
// SKELETON (issue 8)
public class SkuDetailsParams {
    public static Builder c() { return new Builder(); }
    public static class Builder {
        public Builder setSkusList(List<String> skus) { return this; }
        public Builder setType(String type) { return this; }
        public SkuDetailsParams a() { return new SkuDetailsParams(); }
    }
}
