/*
 * Lays out a root node's children: each is measured with the root's constraints, and the root
 * takes the largest child width and height, clamped into those constraints. Every child is placed
 * at the top-left with a layer, in list order.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

internal object RootMeasureBlocks : LayoutNode.NoIntrinsicsMeasureBlocks(
    "Undefined intrinsics block and it is required"
) {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isEmpty()) {
            // With no children, the root takes the minimum size the constraints allow and places
            // nothing.
            return measureScope.layout(constraints.minWidth, constraints.minHeight) {}
        }
        return if (measurables.size == 1) {
            val placeable = measurables[0].measure(constraints)
            val width = constraints.constrainWidth(placeable.width)
            val height = constraints.constrainHeight(placeable.height)
            measureScope.layout(width, height) {
                placeable.placeRelativeWithLayer(0, 0)
            }
        } else {
            // Every child must be measured before placement, since the root size depends on the
            // largest child; e.g. children 100x40 and 60x80 with max 90x200 give 90x80.
            val placeables = Array(measurables.size) { i ->
                measurables[i].measure(constraints)
            }
            var maxWidth = 0
            var maxHeight = 0
            placeables.forEach { placeable ->
                maxWidth = maxOf(placeable.width, maxWidth)
                maxHeight = maxOf(placeable.height, maxHeight)
            }
            val width = constraints.constrainWidth(maxWidth)
            val height = constraints.constrainHeight(maxHeight)
            measureScope.layout(width, height) {
                placeables.forEach { placeable ->
                    placeable.placeRelativeWithLayer(0, 0)
                }
            }
        }
    }
}
