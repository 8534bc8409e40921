package a.a;

// Stand-in for the analytics SDK's error source: ALIEN is an error the app reports itself.

public enum ba {
    ALIEN
}
