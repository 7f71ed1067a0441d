// Stands in for the LQREmojiLibrary (com.lqr.emoji): told which emoji (its [name] tag, or "/DEL" for the delete key) or sticker was picked.
package com.lqr.emoji;

public interface IEmotionSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}
