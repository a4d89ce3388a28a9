package com.obdemex.yingshenwen.dm248.utils;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Reads a local preset object written by OutputUtil.
 */
public class InputUtil {

    /**
     * Note the order: file name first, then the folder (OutputUtil takes the folder first).
     *
     * @return the object, or null when the file cannot be read
     */
    public Object readObjectFromSdCard(String fileName, String dirPath) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dirPath + fileName))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
