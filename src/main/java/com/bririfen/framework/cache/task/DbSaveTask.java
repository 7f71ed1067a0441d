/*
 * Background task that saves one Model, or a list of models, from a TempDbTaskBean through the
 * Table that the model reports.
 */
package com.bririfen.framework.cache.task;

import com.bririfen.framework.AosData;
import com.bririfen.framework.cache.entity.TempDbTaskBean;
import com.bririfen.framework.data.Model;
import com.bririfen.framework.data.Table;
import com.bririfen.framework.task.Task;
import com.bririfen.framework.task.TaskType;

import java.util.ArrayList;

public class DbSaveTask extends Task {

    public DbSaveTask(AosData data) {
        super(data);
    }

    @Override
    public TaskType runOnWhichThread() {
        return TaskType.BG;
    }

    @Override
    public void runTask(AosData data) {
        if (data instanceof TempDbTaskBean) {
            TempDbTaskBean taskBean = (TempDbTaskBean) data;
            taskBean.getKey();
            if (taskBean.isModel()) {
                // A null model, or a model that has no table, is skipped silently.
                Model model = (Model) taskBean.getModel();
                if (model != null) {
                    Table table = model.getTable();
                    if (table != null) {
                        table.save(model);
                    }
                }
            } else {
                ArrayList<Model> models = (ArrayList<Model>) taskBean.getModel();
                if(models.size() <= 0){
                    return;
                }
                // The whole list goes to the first element's table in one saveList call, so every
                // model is expected to share that table. For example, three models of one kind are
                // all saved through models.get(0).getTable().
                Model model = models.get(0);
                Table table = model.getTable();
                if (table != null) {
                    table.saveList(models);
                }
            }
        }
    }

    @Override
    public void onException(Throwable throwable) {

    }

}
