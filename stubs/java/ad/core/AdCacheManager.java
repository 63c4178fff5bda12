// Stand-in for the ad network module's reward-ad cache: one placeholder entry, no ad is loaded.
package ad.core;

import com.selrinia.aprilIdiom.dto.ATAdCacheInfoModel;

import java.util.UUID;

public class AdCacheManager {
    private static final AdCacheManager instance = new AdCacheManager();
    private volatile ATAdCacheInfoModel cacheInfo;

    public static AdCacheManager getInstance() {
        return instance;
    }

    public void init() {
        cacheInfo = new ATAdCacheInfoModel("reward_placeholder", UUID.randomUUID().toString());
    }

    public ATAdCacheInfoModel getCacheInfo() {
        return cacheInfo;
    }
}
