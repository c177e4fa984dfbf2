/*
 * Picks related items out of a content item's relation list by primary type and secondary-type
 * prefix, and turns them into typed results such as images, collections, bylines, media and sorted
 * content. Every lookup goes through filterRelations, which applies a TrevorItem.RelationFilter to
 * each relation; the lookup then casts the content of the matching relations to the type the
 * caller expects. Most single-item lookups take the first match in list order and return null when
 * there is none or when the relation list is null. TrevorItem.filter, and through it ItemLiveEvent
 * and ItemMedia, reuse filterRelations for their own relation lookups.
 */
package bbc.mobile.news.v3.model.content;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ItemFilterer {
    /**
     * Builds a new list of the relations the filter accepts, keeping their order. A null list
     * gives null, while no matches gives an empty list, so callers check both. A filter with
     * neither type set throws from matches on the first relation.
     */
    public static List<RelationModel> filterRelations(TrevorItem.RelationFilter filter, List<RelationModel> relations) {
        if (relations == null) {
            return null;
        }
        ArrayList<RelationModel> filteredRelations = new ArrayList<RelationModel>();
        for (RelationModel relationModel : relations) {
            if (filter.matches(relationModel)) {
                filteredRelations.add(relationModel);
            }
        }
        return filteredRelations;
    }

    static ItemImage getHeroImage(ArrayList<RelationModel> relations) {
        // Only the first relation whose secondary type starts with the hero placement string
        // counts; later ones are ignored, and its content is cast to ItemImage without a type
        // check.
        List<RelationModel> heroImages = filterRelations(new TrevorItem.RelationFilter(TrevorItem.IMAGE_TYPE, "bbc.mobile.news.placement.hero"), relations);
        if (heroImages != null && heroImages.size() > 0) {
            return (ItemImage) heroImages.get(0).getContent();
        }
        return null;
    }

    /**
     * Returns the content of the first collection relation whose secondary type starts with the
     * home-section string, or null; getTopicCollections uses it to put that collection first.
     */
    public static ItemCollection getHomeSection(ArrayList<RelationModel> relations) {
        List<RelationModel> collections = filterRelations(new TrevorItem.RelationFilter(TrevorItem.COLLECTION_TYPE, "bbc.mobile.news.home_section"), relations);
        if (collections != null && collections.size() > 0) {
            return (ItemCollection) collections.get(0).getContent();
        }
        return null;
    }

    static ItemImage getIndexImage(ArrayList<RelationModel> relations) {
        List<RelationModel> heroImages = filterRelations(new TrevorItem.RelationFilter(TrevorItem.IMAGE_TYPE, "bbc.mobile.news.placement.index"), relations);
        if (heroImages != null && heroImages.size() > 0) {
            return (ItemImage) heroImages.get(0).getContent();
        }
        return null;
    }

    static ItemImage getBodyImage(ArrayList<RelationModel> relations) {
        List<RelationModel> heroImages = filterRelations(new TrevorItem.RelationFilter(TrevorItem.IMAGE_TYPE, "bbc.mobile.news.placement.body"), relations);
        if (heroImages != null && heroImages.size() > 0) {
            return (ItemImage) heroImages.get(0).getContent();
        } else {
            // With no body-placement image this falls back to the index-placement image, so the
            // result is null only when neither placement has a match.
            return getIndexImage(relations);
        }
    }

    /**
     * Unlike the single-image lookups, this returns null only when no photo-gallery relation
     * matches; if every match has an embed link, the result is an empty list.
     */
    static List<ItemImage> getPhotoGalleryImages(ArrayList<RelationModel> relations) {
        List<RelationModel> filteredRelations = filterRelations(new TrevorItem.RelationFilter(TrevorItem.IMAGE_TYPE, "bbc.mobile.news.placement.photogallery"), relations);
        if (filteredRelations != null && filteredRelations.size() > 0) {
            ArrayList<ItemImage> imageGallery = new ArrayList<ItemImage>();
            for (RelationModel relationModel : filteredRelations) {
                // Images carrying an embed link are left out of the gallery.
                if (((ItemImage) relationModel.getContent()).getEmbedLink() == null) {
                    imageGallery.add(((ItemImage) relationModel.getContent()));
                }
            }
            return imageGallery;
        }
        return null;
    }

    /**
     * Never returns null: grouped-asset items come first, followed by see-also items, each in
     * relation order. The result is an empty array when neither matches or the list is null.
     */
    static ItemContent[] getGroupedAssets(ArrayList<RelationModel> relations) {
        List<RelationModel> groupedItemContent = filterRelations(new TrevorItem.RelationFilter(TrevorItem.ITEM_TYPE, "bbc.mobile.news.group.grouped-assets"), relations);
        ArrayList<ItemContent> allContent = new ArrayList<ItemContent>();
        if (groupedItemContent != null && groupedItemContent.size() > 0) {
            for (RelationModel relationModel : groupedItemContent) {
                allContent.add(((ItemContent) relationModel.getContent()));
            }
        }
        groupedItemContent = filterRelations(new TrevorItem.RelationFilter(TrevorItem.ITEM_TYPE, "bbc.mobile.news.group.see-alsos"), relations);
        if (groupedItemContent != null && groupedItemContent.size() > 0) {
            for (RelationModel relationModel : groupedItemContent) {
                allContent.add(((ItemContent) relationModel.getContent()));
            }
        }
        return allContent.toArray(new ItemContent[allContent.size()]);
    }

    /**
     * Collects topic collections in order, then moves the home section to the front. Example:
     * topics named World, Home, Tech with a home section named Home give Home, World, Tech.
     */
    static List<ItemCollection> getTopicCollections(ArrayList<RelationModel> relations) {
        List<RelationModel> topicCollections = filterRelations(new TrevorItem.RelationFilter(TrevorItem.COLLECTION_TYPE, "bbc.mobile.news.topic"), relations);
        ArrayList<ItemCollection> collectionsList = new ArrayList<ItemCollection>();
        if (topicCollections != null && topicCollections.size() > 0) {
            for (RelationModel relationModel : topicCollections) {
                collectionsList.add(((ItemCollection) relationModel.getContent()));
            }
        }
        ItemCollection homeSection = getHomeSection(relations);
        if (homeSection != null) {
            collectionsList.add(0, homeSection);
            //remove dupes
            Iterator<ItemCollection> itemCollectionIterator = collectionsList.iterator();
            // Skips index 0, the home section just inserted, so only later entries with the same
            // name are removed; entries are compared by name, not by equals on ids.
            itemCollectionIterator.next();
            while (itemCollectionIterator.hasNext()) {
                if (itemCollectionIterator.next().getName().equals(homeSection.getName())) {
                    itemCollectionIterator.remove();
                }
            }
        }
        return collectionsList;
    }

    /**
     * Emits, in relation order, the content of each relation whose content is an ItemContent with
     * a format in formats; an empty relation list completes with no items. getRelations is read
     * when the chain is built, not at subscription.
     */
    public static Observable<ItemContent> getContentByFormats(ItemContent itemContent, List<ItemContentFormat> formats) {
        return Observable.just(itemContent.getRelations())
                .flatMap(new Function<List<RelationModel>, ObservableSource<? extends RelationModel>>() {
                    @Override
                    public ObservableSource<? extends RelationModel> apply(List<RelationModel> relationModels) throws Exception {
                        if (relationModels.isEmpty()) {
                            return Observable.empty();
                        } else {
                            return Observable.fromIterable(relationModels);
                        }
                    }
                })
                .filter(new Predicate<RelationModel>() {
                    @Override
                    public boolean test(RelationModel relation) throws Exception {
                        return matchesFormat(relation, formats);
                    }
                })
                .flatMap(new Function<RelationModel, ObservableSource<ItemContent>>() {
                    @Override
                    public ObservableSource<ItemContent> apply(RelationModel relationModel) throws Exception {
                        return Observable.just((ItemContent) relationModel.getContent());
                    }
                });
    }

    private static boolean matchesFormat(RelationModel relation, List<ItemContentFormat> formats) {
        if (relation.getContent() != null && relation.getContent() instanceof ItemContent) {
            ItemContent relatedContent = (ItemContent) relation.getContent();
            for (ItemContentFormat format : formats) {
                // Formats are compared by reference, so an entry matches only if it is the same
                // instance getFormat returns; an empty formats list matches nothing.
                if (relatedContent.getFormat() == format) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both lookups use the byline secondary-type prefix, once with the person primary type and
     * once with the byline primary type.
     */
    static ItemPerson getByline(ArrayList<RelationModel> relations) {
        List<RelationModel> persons = filterRelations(new TrevorItem.RelationFilter(TrevorItem.PERSON_TYPE, "bbc.mobile.news.byline"), relations);
        List<RelationModel> bylines = filterRelations(new TrevorItem.RelationFilter(TrevorItem.BYLINE_TYPE, "bbc.mobile.news.byline"), relations);
        // A byline relation wins: its name and function are kept, and the thumbnail is taken from
        // the person only when exactly one person relation exists.
        if (bylines != null && bylines.size() > 0) {
            ItemPerson byLine = ((ItemPerson) bylines.get(0).getContent());
            if (persons != null && persons.size() == 1) { // if more than one then ignore.
                ItemPerson person = ((ItemPerson) persons.get(0).getContent());
                byLine = new ItemPerson(byLine.getName(), byLine.getFunction(), person.getThumbImageUrl());
            }
            return byLine;
        } else if (persons != null && persons.size() > 0) {
            if (persons.size() == 1) {
                return (ItemPerson) persons.get(0).getContent();
            } else {
                // Several persons and no byline give one ItemPerson whose name joins theirs, so
                // names A and B become "A, B", with no function or thumbnail.
                StringBuilder nameBuffer = new StringBuilder();
                for (int index = 0; index < persons.size(); index++) {
                    if (index != 0) {
                        nameBuffer.append(", ");
                    }
                    nameBuffer.append(((ItemPerson) persons.get(index).getContent()).getName());
                }
                return new ItemPerson(nameBuffer.toString());
            }
        }
        return null;
    }

    /**
     * The caller supplies the primary type, so the same primary-placement lookup serves any media
     * type; the first match is cast to ItemMedia.
     */
    static ItemMedia getPrimaryMedia(String type, ArrayList<RelationModel> relations) {
        List<RelationModel> videos = filterRelations(new TrevorItem.RelationFilter(type, "bbc.mobile.news.placement.primary"), relations);
        if (videos != null && videos.size() > 0) {
            return (ItemMedia) videos.get(0).getContent();
        }
        return null;
    }

    /**
     * Returns null for a null collection; otherwise it reads the collection's relations field
     * directly, skips null relations and sorts the contents newest first.
     */
    public static ArrayList<ItemContent> getSortedContent(ItemCollection itemCollection) {
        if (itemCollection == null) {
            return null;
        }
        ArrayList<ItemContent> itemsList = new ArrayList<>();
        for (RelationModel relationModel : itemCollection.mRelations) {
            if (relationModel != null) {
                itemsList.add((ItemContent) relationModel.getContent());
            }
        }
        Collections.sort(itemsList, new CustomComparator());
        return itemsList;
    }

    public static class CustomComparator implements Comparator<ItemContent> {
        @Override
        public int compare(ItemContent o1, ItemContent o2) {
            // Compares o2 to o1, reversing natural order, so larger lastUpdated values sort first:
            // values 5 and 9 come out as 9, 5.
            return Long.valueOf(o2.getLastUpdated()).compareTo(o1.getLastUpdated());
        }
    }
}
