/*
 * Translates between the nested Dashboard network model and the flat DashboardEntity row. On
 * write, the content and colour sub-objects are flattened into columns, and on read they are
 * rebuilt. The type enum travels as its name string.
 */
package com.cylalin.ep_consumer_app.storage.dashboard

import com.cylalin.ep_consumer_app.network.data.dashboard.enums.DashboardType
import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard
import com.cylalin.ep_consumer_app.network.data.dashboard.models.DashboardColor
import com.cylalin.ep_consumer_app.network.data.dashboard.models.DashboardContent

class DashboardMapping {
    companion object {
        /**
         * DashboardType.valueOf throws IllegalArgumentException if the stored string is not a
         * current constant name. A DashboardColor is always rebuilt, so a tile saved with no
         * colour comes back with a colour object whose fields are null.
         */
        fun fromEntity(entity: DashboardEntity): Dashboard {
            return Dashboard(
                type = DashboardType.valueOf(entity.type),
                row = entity.row,
                column = entity.column,
                rowSpan = entity.rowSpan,
                columnSpan = entity.columnSpan,
                content = DashboardContent(
                    title = entity.title,
                    description = entity.description,
                ),
                color = DashboardColor(
                    backgroundColor = entity.backgroundColor,
                    textColor = entity.textColor
                )
            )
        }

        /**
         * Id 0 lets Room generate the key. type.toString() must produce the constant name for
         * valueOf to read it back, which holds for an enum that does not override toString.
         */
        fun toEntity(dashboard: Dashboard): DashboardEntity {
            return DashboardEntity(
                id = 0L,
                type = dashboard.type.toString(),
                row = dashboard.row,
                column = dashboard.column,
                rowSpan = dashboard.rowSpan,
                columnSpan = dashboard.columnSpan,
                textColor = dashboard.color?.textColor,
                backgroundColor = dashboard.color?.backgroundColor,
                title = dashboard.content.title,
                description = dashboard.content.description,
            )
        }
    }
}
