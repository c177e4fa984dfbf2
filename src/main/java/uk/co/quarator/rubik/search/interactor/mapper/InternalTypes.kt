package uk.co.quarator.rubik.search.interactor.mapper
