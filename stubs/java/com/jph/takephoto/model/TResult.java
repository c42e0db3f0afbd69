// Stand-in for com.jph.takephoto's TResult: the images one take (camera, gallery or multiple pick) produced.
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private ArrayList<TImage> images;

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public static TResult of(TImage image) {
        ArrayList<TImage> images = new ArrayList<>();
        if (image != null) {
            images.add(image);
        }
        return new TResult(images);
    }

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first image, or null when the take produced none. */
    public TImage getImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
