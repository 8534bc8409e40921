package a.a;

// Stand-in for the analytics SDK's interval policy setting: the interval level (1 = 4 hours,
// 2 = 8 hours, 3 = 24 hours) and whether the policy is on.

public final class i {

    public int 鍚奸寬;

    public boolean 鍚奸寬() {
        return 鍚奸寬 != 0;
    }
}
