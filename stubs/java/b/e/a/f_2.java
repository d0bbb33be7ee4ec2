package b.e.a;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/** Stands in for Glide's GlideBuilder under its shrunk name (Glide 4.11, served): hands on to the real builder. */
public final class f_2 {
    private final GlideBuilder builder;

    public f_2(GlideBuilder builder) {
        this.builder = builder;
    }

    public f_2 b(int logLevel) {
        builder.setLogLevel(logLevel);
        return this;
    }

    public f_2 c(MemoryCache memoryCache) {
        builder.setMemoryCache(memoryCache);
        return this;
    }
}
