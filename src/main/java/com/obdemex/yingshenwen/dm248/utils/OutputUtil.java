package com.obdemex.yingshenwen.dm248.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Writes a local preset object to a file with Java serialization.
 */
public class OutputUtil {

    /**
     * Writes obj to dirPath + fileName ("<name>@<slot>", no extension), after deleting any other
     * file of the same slot, so a slot keeps one name.
     *
     * @return false when the write fails
     */
    public boolean writObjectIntoSDcard(String dirPath, String fileName, Object obj) {
        try {
            File dir = new File(dirPath);
            dir.mkdirs();
            String slot = fileName.substring(fileName.lastIndexOf("@"));
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.getName().endsWith(slot)) {
                        f.delete();
                    }
                }
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(dirPath + fileName))) {
                out.writeObject(obj);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
