package com.cyleto.tengmz.maxsread.gather.entity

//换源
class ChangeSourceEvent {
}
