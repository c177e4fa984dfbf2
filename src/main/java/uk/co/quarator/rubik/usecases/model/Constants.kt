package uk.co.quarator.rubik.usecases.model
