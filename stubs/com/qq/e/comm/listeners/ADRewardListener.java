// Stand-in for the GDT ad SDK (com.qq.e.*): a reward ad's reward.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> rewardVerifyInfo);
}
