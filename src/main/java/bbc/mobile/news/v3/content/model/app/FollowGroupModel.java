/*
 * Collects FollowModel entries under a name and reads them back capped at maxSize. Adding never
 * drops entries; only reading trims them, and the one-argument constructor sets no practical cap.
 */
package bbc.mobile.news.v3.content.model.app;

import bbc.mobile.news.v3.model.app.FollowModel;

import java.util.ArrayList;
import java.util.List;

public class FollowGroupModel {

    private final String name;
    private final List<FollowModel> models = new ArrayList<>();
    private final int maxSize;

    public FollowGroupModel(String name) {
        this(name, Integer.MAX_VALUE);
    }

    public void addModel(FollowModel model) {
        this.models.add(model);
    }

    public String getName() {
        return name;
    }

    public FollowGroupModel(String name, int maxSize) {
        this.name = name;
        this.maxSize = maxSize;
    }

    public FollowGroupModel addModels(List<FollowModel> models) {
        this.models.addAll(models);
        return this;
    }

    public List<FollowModel> getModels() {
        // With maxSize 3 and five models added, this returns a subList view of the first three;
        // otherwise it returns the internal list itself, so edits made through it reach the group.
        return models.size() > maxSize ? models.subList(0, maxSize) : models;
    }
}
