/*
 * A registry of AccessibilityKey singletons that name the semantics properties of a UI node. A
 * SemanticsConfig keeps its values in a props map keyed by these objects, so lookups depend on
 * using these shared instances. traverseSemanticsNodes in UiUtils uses InvisibleToUser, Disabled
 * and VerticalScrollAxisRange from here to filter nodes and find scrollable ones.
 */
package app.core;

public final class SemanticsKeys {
    /**
     * Reading INSTANCE forces the class to initialise, which is why UiUtils calls getClass on it
     * before reading the keys.
     */
    public static final SemanticsKeys INSTANCE = new SemanticsKeys();
    /**
     * Static fields initialise top to bottom, so each object passed to createWithMerger must be
     * usable when its key is built. createWithMerger gives a key a second object next to its name;
     * create gives only the name.
     */
    public static final AccessibilityKey ContentDescription = StyleAttributes.createWithMerger("ContentDescription", ListConcat.INSTANCE);
    public static final AccessibilityKey StateDescription = StyleAttributes.create("StateDescription");
    public static final AccessibilityKey ProgressBarRangeInfo = StyleAttributes.create("ProgressBarRangeInfo");
    public static final AccessibilityKey PaneTitle = StyleAttributes.createWithMerger("PaneTitle", PaneTitleMerger.INSTANCE);
    public static final AccessibilityKey SelectableGroup = StyleAttributes.create("SelectableGroup");
    public static final AccessibilityKey CollectionInfo = StyleAttributes.create("CollectionInfo");
    public static final AccessibilityKey CollectionItemInfo = StyleAttributes.create("CollectionItemInfo");
    public static final AccessibilityKey Heading = StyleAttributes.create("Heading");
    public static final AccessibilityKey Disabled = StyleAttributes.create("Disabled");
    public static final AccessibilityKey LiveRegion = StyleAttributes.create("LiveRegion");
    public static final AccessibilityKey Focused = StyleAttributes.create("Focused");
    public static final AccessibilityKey IsTraversalGroup = StyleAttributes.create("IsTraversalGroup");
    /**
     * InvisibleToUser, TestTag, TextSubstitution, IsShowingTextSubstitution, IndexForKey,
     * IsEditable and MaxTextLength call the AccessibilityKey constructor directly instead of a
     * StyleAttributes factory; TestTag also passes false.
     */
    public static final AccessibilityKey InvisibleToUser = new AccessibilityKey("InvisibleToUser", InvisibleToUserMerger.INSTANCE);
    public static final AccessibilityKey TraversalIndex = StyleAttributes.createWithMerger("TraversalIndex", FloatFirst.INSTANCE);
    public static final AccessibilityKey HorizontalScrollAxisRange = StyleAttributes.create("HorizontalScrollAxisRange");
    public static final AccessibilityKey VerticalScrollAxisRange = StyleAttributes.create("VerticalScrollAxisRange");
    public static final AccessibilityKey IsPopup = StyleAttributes.createWithMerger("IsPopup", IsPopupMerger.INSTANCE);
    public static final AccessibilityKey IsDialog = StyleAttributes.createWithMerger("IsDialog", IsDialogMerger.INSTANCE);
    public static final AccessibilityKey Role = StyleAttributes.createWithMerger("Role", FirstArgSelector.INSTANCE);
    public static final AccessibilityKey TestTag = new AccessibilityKey("TestTag", false, KeepFirstString.INSTANCE);
    public static final AccessibilityKey Text = StyleAttributes.createWithMerger("Text", ListConcatenator.INSTANCE);
    public static final AccessibilityKey TextSubstitution = new AccessibilityKey("TextSubstitution");
    public static final AccessibilityKey IsShowingTextSubstitution = new AccessibilityKey("IsShowingTextSubstitution");
    public static final AccessibilityKey EditableText = StyleAttributes.create("EditableText");
    public static final AccessibilityKey TextSelectionRange = StyleAttributes.create("TextSelectionRange");
    public static final AccessibilityKey ImeAction = StyleAttributes.create("ImeAction");
    public static final AccessibilityKey Selected = StyleAttributes.create("Selected");
    public static final AccessibilityKey ToggleableState = StyleAttributes.create("ToggleableState");
    public static final AccessibilityKey Password = StyleAttributes.create("Password");
    public static final AccessibilityKey Error = StyleAttributes.create("Error");
    public static final AccessibilityKey IndexForKey = new AccessibilityKey("IndexForKey");
    public static final AccessibilityKey IsEditable = new AccessibilityKey("IsEditable");
    public static final AccessibilityKey MaxTextLength = new AccessibilityKey("MaxTextLength");
}
