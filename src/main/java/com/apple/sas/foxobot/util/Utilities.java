package com.apple.sas.foxobot.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.springframework.web.multipart.MultipartFile;

/**
 * Helpers of the multipart endpoints: an upload goes to a file, and the file is read as JSON.
 */
public class Utilities {

    /**
     * The file is an absolute temp file: under Tomcat, transferTo with a relative path would write
     * into Tomcat's own upload folder instead.
     */
    public static File multipartToFile(MultipartFile multipart) throws IllegalStateException, IOException {
        File file = File.createTempFile("cmd_data", ".json");
        multipart.transferTo(file);
        return file;
    }

    /**
     * Returns null when the file is empty or does not hold JSON, which callers answer with an
     * INVALID_ATTACHMENT error.
     */
    public static JsonElement convertFileToJSON(File file) throws IOException {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return new GsonBuilder().setStrictness(Strictness.STRICT).create().fromJson(reader, JsonElement.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

}
