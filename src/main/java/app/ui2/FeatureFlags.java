package app.ui2;

import io.nornelio.api.NornelioClient;

import java.util.HashMap;

import p5.g;

public final class FeatureFlags {
    public final HashMap cache = new HashMap();
    public final NornelioClient client;

    /**
     * Each instance builds its own Nornelio client. The cache starts empty.
     */
    public FeatureFlags() {
        NornelioClient nornelioClient = NornelioClient.builder().url("https://flags.shop.example").build();
        g.e("build(...)", nornelioClient);
        this.client = nornelioClient;
    }
}
