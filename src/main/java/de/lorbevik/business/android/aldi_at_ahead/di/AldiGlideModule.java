package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;

import androidx.annotation.NonNull;

public class AldiGlideModule extends b.e.a.q.a_2 {
    @Override
    public void b(@NonNull Context context, @NonNull b.e.a.f_2 builder) {
        // Both settings on calculatorBuilder are 2.0f. The calculator built from them supplies the
        // value passed to builder.c below.
        com.bumptech.glide.load.o.b0.i_2.a_2 calculatorBuilder = new com.bumptech.glide.load.o.b0.i_2.a_2(context);
        calculatorBuilder.c(2.0f);
        calculatorBuilder.b(2.0f);
        com.bumptech.glide.load.o.b0.i_2 calculator = calculatorBuilder.a();
        builder.c(new com.bumptech.glide.load.o.b0.g_2(calculator.d()));
        builder.b(6);
    }
}
