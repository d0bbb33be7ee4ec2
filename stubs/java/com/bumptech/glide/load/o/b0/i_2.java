package com.bumptech.glide.load.o.b0;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

/** Stands in for Glide's MemorySizeCalculator under its shrunk name (Glide 4.11, served): holds the real one. */
public final class i_2 {
    private final MemorySizeCalculator calculator;

    i_2(MemorySizeCalculator calculator) {
        this.calculator = calculator;
    }

    /** the memory cache size in bytes */
    public int d() {
        return calculator.getMemoryCacheSize();
    }

    /** the calculator's builder */
    public static final class a_2 {
        private final MemorySizeCalculator.Builder builder;

        public a_2(Context context) {
            builder = new MemorySizeCalculator.Builder(context);
        }

        public a_2 b(float screens) {
            builder.setBitmapPoolScreens(screens);
            return this;
        }

        public a_2 c(float screens) {
            builder.setMemoryCacheScreens(screens);
            return this;
        }

        public i_2 a() {
            return new i_2(builder.build());
        }
    }
}
