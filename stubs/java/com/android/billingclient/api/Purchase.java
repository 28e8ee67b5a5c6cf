package com.android.billingclient.api;
import java.util.ArrayList;
// SKELETON (issue 8)
public class Purchase {
    public int b() { return 0; }
    public String c() { return ""; }
    public ArrayList<String> e() { return new ArrayList<>(); }
    public boolean f() { return false; }
}
