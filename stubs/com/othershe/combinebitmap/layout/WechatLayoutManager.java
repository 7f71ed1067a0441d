// Stands in for the CombineBitmap library (com.othershe.combinebitmap): WeChat-style group avatar: up to nine squares, one column for one picture, two for up to four, else
// three; an incomplete first row is centred and the rows are centred vertically.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {
    @Override
    public Rect[] cells(int size, int gap, int count) {
        count = Math.min(count, 9);
        int cols = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + cols - 1) / cols;
        int sub = (size - (cols + 1) * gap) / cols;
        int top = (size - rows * sub - (rows - 1) * gap) / 2;
        int firstRow = count - (rows - 1) * cols;
        Rect[] cells = new Rect[count];
        for (int i = 0; i < count; i++) {
            int row = i < firstRow ? 0 : 1 + (i - firstRow) / cols;
            int inRow = row == 0 ? firstRow : cols;
            int col = row == 0 ? i : (i - firstRow) % cols;
            int left = (size - inRow * sub - (inRow - 1) * gap) / 2 + col * (sub + gap);
            int y = top + row * (sub + gap);
            cells[i] = new Rect(left, y, left + sub, y + sub);
        }
        return cells;
    }
}
