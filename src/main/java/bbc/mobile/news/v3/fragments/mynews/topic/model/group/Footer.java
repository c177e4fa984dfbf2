package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.ui.adapters.chrome.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class Footer implements Group {
    private final List<Diffable> items = new ArrayList<>();

    public Footer() {
        items.add(new Copyright());
    }

    @Override
    public List<Diffable> getItems() {
        return items;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable newItem) {
        return equals(newItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Footer))
            return false;
        Footer footer = (Footer) o;
        return Objects.equals(items, footer.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable item) {
        // Any footer counts as the same item as any other footer.
        return Footer.class == item.getClass();
    }
}
