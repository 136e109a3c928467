// Stand-in for the Kuaishou open SDK: the media of a post.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
    public boolean mDisableFallback;
}
