package de.lorbevik.business.android.aldi_at_ahead.data;

import androidx.annotation.Nullable;

import d.b.c0.n;
import d.b.l;
import d.b.q;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps the RxJava2 adapter so that HTTP errors carrying a body reach subscribers as
 * ServerErrorException.
 */
public class ErrorMappingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory rxAdapterFactory;

    public ErrorMappingCallAdapterFactory() {
        rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new ErrorMappingCallAdapterFactory();
    }

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ErrorMappingCallAdapter(retrofit, rxAdapterFactory.get(realRxType(type), annotations, retrofit));
    }

    /** The served RxJava adapter knows the real Rx types: the one each shrunk type stands for. */
    private static Type realRxType(Type type) {
        if (type == d.b.b_2.class) return io.reactivex.Completable.class;
        if (!(type instanceof ParameterizedType)) return type;
        ParameterizedType shrunk = (ParameterizedType) type;
        Type raw = shrunk.getRawType() == u.class ? io.reactivex.Single.class
                : shrunk.getRawType() == l.class ? io.reactivex.Observable.class : shrunk.getRawType();
        return new ParameterizedType() {
            @Override public Type[] getActualTypeArguments() { return shrunk.getActualTypeArguments(); }
            @Override public Type getRawType() { return raw; }
            @Override public Type getOwnerType() { return null; }
        };
    }

    private static class ErrorMappingCallAdapter implements CallAdapter {

        private final Retrofit retrofit;
        private final CallAdapter delegate;

        private ErrorMappingCallAdapter(Retrofit retrofit, CallAdapter delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }


        /**
         * Converts an HTTP error that carries an error body into the app's server error exception.
         *
         * @param throwable - The Throwable instance representing the error.
         * @return - The parsed server error for an HTTP error with a body, otherwise the given throwable.
         */
        private Throwable mapError(Throwable throwable) {

            // Non-HTTP errors, such as I/O failures, pass through unchanged.
            if (throwable instanceof HttpException) {
                Response<?> errorResponse = ((HttpException) throwable).response();

                // This is null when the response has no parsable Date header.
                Date date = errorResponse.headers().getDate("Date");
                String path = null;
                // After a redirect, the path reported is the original request URL, not the
                // redirected one.
                if (errorResponse.raw().priorResponse() != null) {
                    path = String.valueOf(errorResponse.raw().priorResponse().request().url());
                } else {
                    path = String.valueOf(errorResponse.raw().request().url());
                }

                if (errorResponse.errorBody() != null) {
                    return ServerErrorException.parseError(retrofit, errorResponse.code(),
                                    errorResponse.errorBody(), date, path);
                } else {
                    // An HTTP error without a body keeps the original HttpException.
                    return throwable;
                }
            }

            return throwable;
        }


        @Override
        public Object adapt(Call call) {
            // The delegate builds the stream first, and only its error path is replaced
            // afterwards.
            Object result = delegate.adapt(call);
            if (result instanceof io.reactivex.Completable) result = d.b.b_2.wrap((io.reactivex.Completable) result);
            else if (result instanceof io.reactivex.Single) result = u.wrap((io.reactivex.Single) result);
            else if (result instanceof io.reactivex.Observable) result = l.wrap((io.reactivex.Observable) result);


            // Only these three result types get mapped. Any other adapted type reaches the throw
            // below.
            if (result instanceof d.b.b_2)
                return ((d.b.b_2) result).t(throwable -> d.b.b_2.o(mapError(throwable)));
            else if (result instanceof u)
                return ((u) result).x(throwable2 -> u.k(mapError((Throwable) throwable2)));
            else if (result instanceof l)
                return ((l) result).onErrorResumeNext((n<Throwable, q>) throwable -> l.error(mapError(throwable)));


            throw new ClassCastException("Observable Type not supported");
        }
    }
}
