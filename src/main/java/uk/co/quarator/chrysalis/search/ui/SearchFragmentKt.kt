package uk.co.quarator.chrysalis.search.ui
