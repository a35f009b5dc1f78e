package com.elsavik.data.paging.library
