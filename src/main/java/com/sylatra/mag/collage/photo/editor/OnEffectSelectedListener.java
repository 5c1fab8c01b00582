/*
 * Callbacks for editor choices, passing effect indices, colors, drawable ids or free data. Within
 * these files, only onEffectDataChanged is called, by FontClickListener with a font asset path.
 */
package com.sylatra.mag.collage.photo.editor;

public interface OnEffectSelectedListener {
    public void onEffectSelected(int effectIndex);

    public void onEffectDataChanged(Object data);

    public void onEffectApplied(int effectIndex);

    public void onEffectStarted(int effectIndex);

    public void onEffectCancelled(int effectIndex);

    public void onColorSelected(int color);

    public void onSwatchSelected(int color);

    public void onDrawableSelected(int drawableId);

    public void onImageSelected(int drawableId);
}
