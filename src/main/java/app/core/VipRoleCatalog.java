/*
 * Static catalog for the VIP tiers. It holds the feature-comparison rows with one cell per tier
 * for three tiers, the three plan headers, and the mappings from a VipRole to a level number and a
 * display label. Level numbers line up with the order of the plans list and of the cells in each
 * row.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.entitlements.VipRole;

import java.util.List;

public final class VipRoleCatalog {

    public static final VipRoleCatalog INSTANCE = new VipRoleCatalog();

    public static final List<FeatureRow> categories;

    public static final List<PlanTier> plans;

    static {
        IncludedCell includedCell = IncludedCell.INSTANCE;
        ExcludedCell excludedCell = ExcludedCell.INSTANCE;
        // Each row is a feature name followed by cells for Free, tier two and tier three, in that
        // order. A cell is included, excluded or short text such as a count or a price note.
        categories = CollectionsKt.listOf(new FeatureRow[]{new FeatureRow("交通短信提醒", includedCell, includedCell, includedCell), new FeatureRow("自定义发件人", excludedCell, new TextCell("1 个"), new TextCell("多个（分组管理）")), new FeatureRow("关键词/正则匹配", excludedCell, excludedCell, includedCell), new FeatureRow("声音/震动/红光全配置", new TextCell("基础"), includedCell, includedCell), new FeatureRow("自定义音频文件", excludedCell, includedCell, includedCell), new FeatureRow("悬浮窗时长自定义", new TextCell("固定 180s"), includedCell, includedCell), new FeatureRow("规则云备份同步", excludedCell, excludedCell, includedCell), new FeatureRow("计费", new TextCell("免费"), new TextCell("月付·年付（年付约 8 折）"), new TextCell("月付·年付（年付约 8 折）"))});
        // Order matches the row cells and getRoleLevel, so level 0 is Free and level 2 is the
        // super VIP tier.
        plans = CollectionsKt.listOf(new PlanTier[]{new PlanTier("一档 Free", "免费"), new PlanTier("二档 高级VIP", "月付·年付"), new PlanTier("三档 超级VIP", "月付·年付")});
    }

    /**
     * Maps a role to an index into plans. DEVELOPER shares level 2 with VIP3, so it sees the top
     * tier's column.
     */
    public static int getRoleLevel(VipRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        switch (role) {
            case FREE:
                return 0;
            case VIP2:
                return 1;
            case VIP3:
            case DEVELOPER:
                return 2;
            default:
                // Reached only by an enum value not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unlike the level, DEVELOPER gets its own label, one that does not appear in plans.
     */
    public static String getRoleLabel(VipRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        switch (role) {
            case FREE:
                return "一档 Free";
            case VIP2:
                return "二档 高级VIP";
            case VIP3:
                return "三档 超级VIP";
            case DEVELOPER:
                return "开发者 · 全解锁";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
