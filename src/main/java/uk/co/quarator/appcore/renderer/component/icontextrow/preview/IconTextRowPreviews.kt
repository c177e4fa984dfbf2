package uk.co.quarator.appcore.renderer.component.icontextrow.preview
