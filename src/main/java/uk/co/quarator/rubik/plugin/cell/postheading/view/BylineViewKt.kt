package uk.co.quarator.rubik.plugin.cell.postheading.view
