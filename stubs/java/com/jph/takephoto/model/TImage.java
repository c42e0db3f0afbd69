// Stand-in for com.jph.takephoto's TImage: one picked or captured image, its file path and, once compressed, the
// path of the compressed copy.
package com.jph.takephoto.model;

public class TImage {
    public enum FromType { CAMERA, OTHER }

    private String originalPath;
    private String compressPath;
    /**
     * The library's TImage also records whether the image was cropped; this stub keeps no such
     * flag.
     */
    private boolean compressed;
    private FromType fromType;

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.fromType = fromType;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public FromType getFromType() {
        return fromType;
    }
}
