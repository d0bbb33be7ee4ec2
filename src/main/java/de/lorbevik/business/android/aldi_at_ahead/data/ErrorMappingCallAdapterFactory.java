/*
 * Wraps RxJava2's Retrofit call adapter so HTTP failures carrying an error body reach subscribers
 * as ServerErrorException instead of HttpException. get asks the Rx factory for the adapter
 * matching the method's return type and wraps it; adapt lets that adapter build the Completable,
 * Single or Observable, then attaches an error handler that passes each error through mapError.
 * Successful values pass through untouched.
 */
package de.lorbevik.business.android.aldi_at_ahead.data;

import androidx.annotation.Nullable;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.Completable;

public class ErrorMappingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Created once per factory and asked for a fresh delegate on each get call.
     */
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
        return new ErrorMappingCallAdapter(retrofit, rxAdapterFactory.get(type, annotations, retrofit));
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
            // Delegating keeps the body type the Rx adapter expects, so Retrofit converts
            // responses exactly as it would without this wrapper.
            return delegate.responseType();
        }


        /**
         * Converts an HTTP error that carries an error body into the app's server error exception.
         *
         * @param throwable - The Throwable instance representing the error.
         * @return - The parsed server error for an HTTP error with a body, otherwise the given throwable.
         */
        private Throwable mapError(Throwable throwable) {

            // Non-HTTP errors, such as network failures, are returned unchanged.
            if (throwable instanceof HttpException) {
                Response<?> errorResponse = ((HttpException) throwable).response();

                // Null when the response has no Date header.
                Date date = errorResponse.headers().getDate("Date");
                String path = null;
                // A prior response exists after a redirect or authentication retry, so path is the
                // URL one step before the final one: /a redirected to /b reports /a, while /a to
                // /b to /c reports /b.
                if (errorResponse.raw().priorResponse() != null) {
                    path = String.valueOf(errorResponse.raw().priorResponse().request().url());
                } else {
                    path = String.valueOf(errorResponse.raw().request().url());
                }

                if (errorResponse.errorBody() != null) {
                    return ServerErrorException.parseError(retrofit, errorResponse.code(),
                                    errorResponse.errorBody(), date, path);
                } else {
                    return throwable;
                }
            }

            return throwable;
        }


        @Override
        public Object adapt(Call call) {
            Object result = delegate.adapt(call);

            // Only these three types are rewrapped; Flowable, Maybe and any other result reach the
            // exception below.
            if (result instanceof Completable)
                return ((Completable) result).onErrorResumeNext(throwable -> Completable.error(mapError(throwable)));
            else if (result instanceof Single)
                return ((Single) result).onErrorResumeNext(throwable2 -> Single.error(mapError((Throwable) throwable2)));
            else if (result instanceof Observable)
                return ((Observable) result).onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> Observable.error(mapError(throwable)));


            throw new ClassCastException("Observable Type not supported");
        }
    }
}
