package uk.co.quarator.chrysalis.index.ui
