/*
 * Lets Retrofit send a single parameter as a JSON object with one named field.
 * requestBodyConverter looks through a parameter's annotations for JsonField. When it finds one,
 * the returned converter serializes the value with Gson and wraps it under that field name;
 * otherwise the choice falls back to the base factory.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonBodyConverterFactory extends Converter.Factory {
    /**
     * Every body built by the field converter is sent with this content type.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    private final Gson gson;

    private JsonBodyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static JsonBodyConverterFactory create(@NonNull Gson gson) {
        return new JsonBodyConverterFactory(gson);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {

        for (Annotation annotation : parameterAnnotations) {
            // The first JsonField found on the parameter decides the field name.
            if (annotation instanceof JsonField) return new JsonFieldRequestBodyConverter<>(gson, ((JsonField) annotation).value());
        }

        // The base Converter.Factory returns null here, so Retrofit moves on to the next
        // registered converter factory.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    // wraps the serialized value in a JSON object under the annotated field name
    private final class JsonFieldRequestBodyConverter<T> implements Converter<T, RequestBody> {

        private final Gson gson;
        private final String fieldName;

        @Override
        public RequestBody convert(@NonNull T value) {
            JsonElement valueTree = gson.toJsonTree(value);
            JsonObject jsonObject = new JsonObject();
            // For field name "name" and value "x" the body becomes {"name":"x"}.
            jsonObject.add(fieldName, valueTree);

            return RequestBody.create(JSON_MEDIA_TYPE, gson.toJson(jsonObject));
        }

        private JsonFieldRequestBodyConverter(Gson gson, String fieldName) {

            this.gson = gson;
            this.fieldName = fieldName;
        }

    }

}
