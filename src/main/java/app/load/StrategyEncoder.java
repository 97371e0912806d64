package app.load;

import com.bumptech.glide.load.Options;

/** Says how an encoder's output is cached; 1 means the source data. */
public interface StrategyEncoder {
    int getEncodeStrategy(Options requestContext);
}
