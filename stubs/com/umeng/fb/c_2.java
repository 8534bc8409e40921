package com.umeng.fb;

// Stand-in for the feedback SDK's sync listener: 驶 when replies of the developer arrive, 鍚奸寬
// when the user's replies have been sent.

public interface c_2 {

    void 驶();

    void 鍚奸寬();
}
