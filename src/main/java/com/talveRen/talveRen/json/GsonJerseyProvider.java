/*
 * Serializes and parses JSON bodies for a JAX-RS client through one shared Gson instance, for the
 * application/json media type declared on the class. Reading passes the generic type to Gson so
 * parameterized types such as lists keep their element type. Writing goes through a UTF-8 writer
 * that is flushed but left open.
 */
package com.talveRen.talveRen.json;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Lets the Jersey client read and write JSON bodies with Gson.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GsonJerseyProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    private final Gson gson = new Gson();

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Accepts every type, so this provider claims all JSON bodies it is offered.
        return true;
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                           MultivaluedMap<String, String> httpHeaders, InputStream entityStream) {
        // genericType rather than type keeps the type arguments; the entity stream is not closed
        // here.
        return gson.fromJson(new InputStreamReader(entityStream, StandardCharsets.UTF_8), genericType);
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return true;
    }

    @Override
    public long getSize(Object object, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // -1 tells the runtime the body size is not known in advance.
        return -1;
    }

    @Override
    public void writeTo(Object object, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                        MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws java.io.IOException {
        Writer writer = new OutputStreamWriter(entityStream, StandardCharsets.UTF_8);
        gson.toJson(object, genericType, writer);
        // The flush pushes the buffered characters into the entity stream; the writer is not
        // closed, so that stream stays open.
        writer.flush();
    }
}
