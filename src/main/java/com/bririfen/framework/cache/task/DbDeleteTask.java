/*
 * Background task that deletes database models carried in a TempDbTaskBean, either one Model or a
 * list of them, by calling delete on each.
 */
package com.bririfen.framework.cache.task;

import com.bririfen.framework.AosData;
import com.bririfen.framework.cache.entity.TempDbTaskBean;
import com.bririfen.framework.data.Model;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;

import java.util.ArrayList;

public class DbDeleteTask extends Task {

    public DbDeleteTask(AosData data) {
        super(data);
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.BG;
    }

    @Override
    public void runTask(AosData data) {
        // Data of any other type is ignored.
        if (data instanceof TempDbTaskBean) {
            TempDbTaskBean taskBean = (TempDbTaskBean) data;
            taskBean.getKey();
            if (taskBean.isModel()) {
                Model model = (Model) taskBean.getModel();
                if (model != null) {
                    model.delete();
                }
            } else {
                // When isModel is false, the payload must be a non-null ArrayList of Model; an
                // empty list returns at once.
                ArrayList<Model> models = (ArrayList<Model>) taskBean.getModel();
                if (models.size() <= 0) {
                    return;
                }
                for (Model model : models) {
                    model.delete();
                }
            }
        }
    }

    @Override
    public void onException(Throwable throwable) {

    }

}
