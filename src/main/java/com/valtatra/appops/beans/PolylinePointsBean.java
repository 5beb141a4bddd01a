/*
 * Models a route response as a tree of BaseObservable beans: the root holds a status string, a
 * list of geocoded waypoints and a list of routes; each route holds bounds, legs and an overview
 * polyline; each leg holds distance, duration, addresses, locations and steps; each step holds its
 * own distance, duration, locations and polyline. Every setter stores the given reference and then
 * fires notifyPropertyChanged with a fixed integer id, and every getter returns the stored
 * reference with no copying or validation. Notifications reach only callbacks on the object whose
 * setter ran, so a change deep in the tree is not seen by listeners on its ancestors. Fields keep
 * Java defaults until set: null for strings, lists and nested beans, 0 for ints and 0.0 for
 * coordinates.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class PolylinePointsBean extends androidx.databinding.BaseObservable {
    /**
     * Snake_case field names carry through to the accessors (getGeocoded_waypoints), so renaming a
     * field also renames the methods callers use.
     */
    private List<GeocodedWaypointsBean> geocoded_waypoints;
    /**
     * The list passed to setRoutes is kept as is, so later adds or removes on it change this
     * bean's contents without any property notification.
     */
    private List<RoutesBean> routes;
    private String status;

    public List<GeocodedWaypointsBean> getGeocoded_waypoints() {
        return this.geocoded_waypoints;
    }

    public List<RoutesBean> getRoutes() {
        return this.routes;
    }

    /**
     * status is a plain string returned as stored; no code here checks its value.
     */
    public String getStatus() {
        return this.status;
    }

    public void setGeocoded_waypoints(List<GeocodedWaypointsBean> geocoded_waypoints) {
        this.geocoded_waypoints = geocoded_waypoints;
        // Replacing the list fires the notification; mutating the existing list does not, since no
        // code here watches list contents.
        notifyPropertyChanged(129);
    }

    public void setRoutes(List<RoutesBean> routes) {
        this.routes = routes;
        notifyPropertyChanged(271);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(305);
    }

    /**
     * Per-waypoint geocoding result, with each of its three fields observable on its own.
     */
    public static class GeocodedWaypointsBean extends androidx.databinding.BaseObservable {
        /**
         * geocoder_status and place_id are plain strings and types is a list of strings, all null
         * until set.
         */
        private String geocoder_status;
        private String place_id;
        private List<String> types;

        public String getGeocoder_status() {
            return this.geocoder_status;
        }

        public String getPlace_id() {
            return this.place_id;
        }

        public List<String> getTypes() {
            return this.types;
        }

        public void setGeocoder_status(String geocoder_status) {
            this.geocoder_status = geocoder_status;
            notifyPropertyChanged(130);
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
            notifyPropertyChanged(234);
        }

        public void setTypes(List<String> types) {
            this.types = types;
            notifyPropertyChanged(332);
        }
    }

    public static class RoutesBean extends androidx.databinding.BaseObservable {
        private BoundsBean bounds;
        private String copyrights;
        private List<LegsBean> legs;
        /**
         * overview_polyline holds a single points string for the whole route, separate from each
         * step's polyline.
         */
        private OverviewPolylineBean overview_polyline;
        private String summary;
        /**
         * warnings and waypoint_order are untyped lists, so their elements come back as Object and
         * callers must cast or inspect them.
         */
        private List<?> warnings;
        private List<?> waypoint_order;

        /**
         * Two corner points of the route; the corners are separate classes with identical lat/lng
         * shape, so code that handles one cannot take the other without a common type.
         */
        public static class BoundsBean extends androidx.databinding.BaseObservable {
            private NortheastBean northeast;
            private SouthwestBean southwest;

            public static class SouthwestBean extends androidx.databinding.BaseObservable {
                private double lat;
                /**
                 * Unset coordinates read as 0.0, which cannot be told apart from a real zero
                 * latitude or longitude.
                 */
                private double lng;

                public double getLat() {
                    return this.lat;
                }

                public double getLng() {
                    return this.lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                    // The id 161 is the same one passed by each lat setter in this file, and 169
                    // by each lng setter, so a callback that switches on the id handles every
                    // coordinate class alike and must check the sender to tell them apart.
                    this.notifyPropertyChanged(161);
                }

                public void setLng(double lng) {
                    this.lng = lng;
                    this.notifyPropertyChanged(169);
                }
            }

            public static class NortheastBean extends androidx.databinding.BaseObservable {
                private double lat;
                private double lng;

                public double getLat() {
                    return this.lat;
                }

                public double getLng() {
                    return this.lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                    this.notifyPropertyChanged(161);
                }

                public void setLng(double lng) {
                    this.lng = lng;
                    this.notifyPropertyChanged(169);
                }
            }

            public NortheastBean getNortheast() {
                return this.northeast;
            }

            public SouthwestBean getSouthwest() {
                return this.southwest;
            }

            public void setNortheast(NortheastBean northeast) {
                this.northeast = northeast;
                // Setting a new corner object notifies BoundsBean's callbacks; later setLat calls
                // on that corner notify only the corner's own callbacks. For example,
                // bounds.getNortheast().setLat(1.5) reaches listeners on the NortheastBean, not
                // those on bounds or on the RoutesBean holding it.
                this.notifyPropertyChanged(201);
            }

            public void setSouthwest(SouthwestBean southwest) {
                this.southwest = southwest;
                this.notifyPropertyChanged(297);
            }
        }

        /**
         * One leg: distance and duration value pairs, start and end address strings and locations,
         * a list of steps and two untyped lists.
         */
        public static class LegsBean extends androidx.databinding.BaseObservable {
            /**
             * distance and duration are nested beans, not numbers, so reading a length takes
             * getDistance().getValue() after a null check on getDistance().
             */
            private DistanceBean distance;
            private DurationBean duration;
            private String end_address;
            private EndLocationBean end_location;
            private String start_address;
            private StartLocationBean start_location;
            private List<StepsBean> steps;
            private List<?> traffic_speed_entry;
            /**
             * traffic_speed_entry and via_waypoint are List<?> and are only stored and returned,
             * never read here.
             */
            private List<?> via_waypoint;

            public static class StartLocationBean extends androidx.databinding.BaseObservable {
                private double lat;
                private double lng;

                public double getLat() {
                    return this.lat;
                }

                public double getLng() {
                    return this.lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                    this.notifyPropertyChanged(161);
                }

                public void setLng(double lng) {
                    this.lng = lng;
                    this.notifyPropertyChanged(169);
                }
            }

            public static class EndLocationBean extends androidx.databinding.BaseObservable {
                private double lat;
                private double lng;

                public double getLat() {
                    return this.lat;
                }

                public double getLng() {
                    return this.lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                    this.notifyPropertyChanged(161);
                }

                public void setLng(double lng) {
                    this.lng = lng;
                    this.notifyPropertyChanged(169);
                }
            }

            /**
             * Pairs a display string with an int value; text and value are independent, so setting
             * one leaves the other at its previous value or default, e.g. setText alone leaves
             * getValue() at 0.
             */
            public static class DistanceBean extends androidx.databinding.BaseObservable {
                private String text;
                private int value;

                public String getText() {
                    return this.text;
                }

                public int getValue() {
                    return this.value;
                }

                public void setText(String text) {
                    this.text = text;
                    // Ids 316 and 356 are shared by text and value in every distance and duration
                    // class here, so the id alone does not say which class changed.
                    this.notifyPropertyChanged(316);
                }

                public void setValue(int value) {
                    this.value = value;
                    this.notifyPropertyChanged(356);
                }
            }

            public static class DurationBean extends androidx.databinding.BaseObservable {
                private String text;
                private int value;

                public String getText() {
                    return this.text;
                }

                public int getValue() {
                    return this.value;
                }

                public void setText(String text) {
                    this.text = text;
                    this.notifyPropertyChanged(316);
                }

                public void setValue(int value) {
                    this.value = value;
                    this.notifyPropertyChanged(356);
                }
            }

            /**
             * One step of a leg; it repeats the leg's shape with its own X-suffixed classes, so
             * LegsBean.DistanceBean and StepsBean.DistanceBeanX are distinct types even though
             * their members match, and a value cannot move between the two levels without copying
             * fields.
             */
            public static class StepsBean extends androidx.databinding.BaseObservable {
                private DistanceBeanX distance;
                private DurationBeanX duration;
                private EndLocationBeanX end_location;
                /**
                 * html_instructions is stored as a raw string; nothing here strips or parses
                 * markup.
                 */
                private String html_instructions;
                private String maneuver;
                private PolylineBean polyline;
                private StartLocationBeanX start_location;
                private String travel_mode;

                public static class StartLocationBeanX extends androidx.databinding.BaseObservable {
                    private double lat;
                    private double lng;

                    public double getLat() {
                        return this.lat;
                    }

                    public double getLng() {
                        return this.lng;
                    }

                    public void setLat(double lat) {
                        this.lat = lat;
                        this.notifyPropertyChanged(161);
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                        this.notifyPropertyChanged(169);
                    }
                }

                /**
                 * Holds the step's path as one points string; no decoding happens in this class,
                 * and 239 is also the id used by OverviewPolylineBean.setPoints.
                 */
                public static class PolylineBean extends androidx.databinding.BaseObservable {
                    private String points;

                    public String getPoints() {
                        return this.points;
                    }

                    public void setPoints(String points) {
                        this.points = points;
                        this.notifyPropertyChanged(239);
                    }
                }

                public static class EndLocationBeanX extends androidx.databinding.BaseObservable {
                    private double lat;
                    private double lng;

                    public double getLat() {
                        return this.lat;
                    }

                    public double getLng() {
                        return this.lng;
                    }

                    public void setLat(double lat) {
                        this.lat = lat;
                        this.notifyPropertyChanged(161);
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                        this.notifyPropertyChanged(169);
                    }
                }

                /**
                 * Member for member the same as LegsBean.DistanceBean, ids included; editing one
                 * class does not change the other.
                 */
                public static class DistanceBeanX extends androidx.databinding.BaseObservable {
                    private String text;
                    private int value;

                    public String getText() {
                        return this.text;
                    }

                    public int getValue() {
                        return this.value;
                    }

                    public void setText(String text) {
                        this.text = text;
                        this.notifyPropertyChanged(316);
                    }

                    public void setValue(int value) {
                        this.value = value;
                        this.notifyPropertyChanged(356);
                    }
                }

                public static class DurationBeanX extends androidx.databinding.BaseObservable {
                    private String text;
                    private int value;

                    public String getText() {
                        return this.text;
                    }

                    public int getValue() {
                        return this.value;
                    }

                    public void setText(String text) {
                        this.text = text;
                        this.notifyPropertyChanged(316);
                    }

                    public void setValue(int value) {
                        this.value = value;
                        this.notifyPropertyChanged(356);
                    }
                }

                /**
                 * Returns the step-level DistanceBeanX, not LegsBean.DistanceBean, so code written
                 * for leg distances needs a separate path here.
                 */
                public DistanceBeanX getDistance() {
                    return this.distance;
                }

                public DurationBeanX getDuration() {
                    return this.duration;
                }

                public EndLocationBeanX getEnd_location() {
                    return this.end_location;
                }

                public String getHtml_instructions() {
                    return this.html_instructions;
                }

                public String getManeuver() {
                    return this.maneuver;
                }

                public PolylineBean getPolyline() {
                    return this.polyline;
                }

                public StartLocationBeanX getStart_location() {
                    return this.start_location;
                }

                public String getTravel_mode() {
                    return this.travel_mode;
                }

                /**
                 * Ids 94, 96, 112 and 302 here match the ones LegsBean uses for its distance,
                 * duration, end_location and start_location setters.
                 */
                public void setDistance(DistanceBeanX distance) {
                    this.distance = distance;
                    this.notifyPropertyChanged(94);
                }

                public void setDuration(DurationBeanX duration) {
                    this.duration = duration;
                    this.notifyPropertyChanged(96);
                }

                public void setEnd_location(EndLocationBeanX end_location) {
                    this.end_location = end_location;
                    this.notifyPropertyChanged(112);
                }

                public void setHtml_instructions(String html_instructions) {
                    this.html_instructions = html_instructions;
                    this.notifyPropertyChanged(138);
                }

                public void setManeuver(String maneuver) {
                    this.maneuver = maneuver;
                    this.notifyPropertyChanged(187);
                }

                public void setPolyline(PolylineBean polyline) {
                    this.polyline = polyline;
                    // Replacing the polyline object notifies; calling setPoints on the current one
                    // notifies only that PolylineBean's own callbacks.
                    this.notifyPropertyChanged(241);
                }

                public void setStart_location(StartLocationBeanX start_location) {
                    this.start_location = start_location;
                    this.notifyPropertyChanged(302);
                }

                public void setTravel_mode(String travel_mode) {
                    this.travel_mode = travel_mode;
                    this.notifyPropertyChanged(329);
                }
            }

            public DistanceBean getDistance() {
                return this.distance;
            }

            public DurationBean getDuration() {
                return this.duration;
            }

            public String getEnd_address() {
                return this.end_address;
            }

            public EndLocationBean getEnd_location() {
                return this.end_location;
            }

            public String getStart_address() {
                return this.start_address;
            }

            public StartLocationBean getStart_location() {
                return this.start_location;
            }

            /**
             * Returns the stored list itself, so a caller sees steps in the order of the list
             * given to setSteps, and edits made through it are not announced.
             */
            public List<StepsBean> getSteps() {
                return this.steps;
            }

            public List<?> getTraffic_speed_entry() {
                return this.traffic_speed_entry;
            }

            public List<?> getVia_waypoint() {
                return this.via_waypoint;
            }

            public void setDistance(DistanceBean distance) {
                this.distance = distance;
                this.notifyPropertyChanged(94);
            }

            public void setDuration(DurationBean duration) {
                this.duration = duration;
                this.notifyPropertyChanged(96);
            }

            public void setEnd_address(String end_address) {
                this.end_address = end_address;
                this.notifyPropertyChanged(111);
            }

            public void setEnd_location(EndLocationBean end_location) {
                this.end_location = end_location;
                this.notifyPropertyChanged(112);
            }

            public void setStart_address(String start_address) {
                this.start_address = start_address;
                this.notifyPropertyChanged(301);
            }

            public void setStart_location(StartLocationBean start_location) {
                this.start_location = start_location;
                this.notifyPropertyChanged(302);
            }

            /**
             * Only reassignment fires id 307; an empty list and null are both accepted as is, so
             * callers of getSteps must handle null before iterating.
             */
            public void setSteps(List<StepsBean> steps) {
                this.steps = steps;
                this.notifyPropertyChanged(307);
            }

            public void setTraffic_speed_entry(List<?> traffic_speed_entry) {
                this.traffic_speed_entry = traffic_speed_entry;
                this.notifyPropertyChanged(328);
            }

            public void setVia_waypoint(List<?> via_waypoint) {
                this.via_waypoint = via_waypoint;
                this.notifyPropertyChanged(357);
            }
        }

        /**
         * Route-level counterpart of StepsBean.PolylineBean with the same single points field and
         * id 239; the two are unrelated types.
         */
        public static class OverviewPolylineBean extends androidx.databinding.BaseObservable {
            private String points;

            public String getPoints() {
                return this.points;
            }

            public void setPoints(String points) {
                this.points = points;
                this.notifyPropertyChanged(239);
            }
        }

        /**
         * Null until setBounds is called, so getBounds().getNortheast() throws
         * NullPointerException on a route whose bounds were never set.
         */
        public BoundsBean getBounds() {
            return this.bounds;
        }

        public String getCopyrights() {
            return this.copyrights;
        }

        public List<LegsBean> getLegs() {
            return this.legs;
        }

        public OverviewPolylineBean getOverview_polyline() {
            return this.overview_polyline;
        }

        public String getSummary() {
            return this.summary;
        }

        public List<?> getWarnings() {
            return this.warnings;
        }

        public List<?> getWaypoint_order() {
            return this.waypoint_order;
        }

        /**
         * Setting a new BoundsBean notifies id 42 on the route; listeners on the old BoundsBean
         * stay attached to it and hear nothing about the swap.
         */
        public void setBounds(BoundsBean bounds) {
            this.bounds = bounds;
            this.notifyPropertyChanged(42);
        }

        public void setCopyrights(String copyrights) {
            this.copyrights = copyrights;
            this.notifyPropertyChanged(65);
        }

        /**
         * Like the other list setters, keeps the caller's list and notifies once per call, not
         * once per element.
         */
        public void setLegs(List<LegsBean> legs) {
            this.legs = legs;
            this.notifyPropertyChanged(164);
        }

        public void setOverview_polyline(OverviewPolylineBean overview_polyline) {
            this.overview_polyline = overview_polyline;
            this.notifyPropertyChanged(219);
        }

        public void setSummary(String summary) {
            this.summary = summary;
            this.notifyPropertyChanged(314);
        }

        public void setWarnings(List<?> warnings) {
            this.warnings = warnings;
            this.notifyPropertyChanged(366);
        }

        public void setWaypoint_order(List<?> waypoint_order) {
            this.waypoint_order = waypoint_order;
            this.notifyPropertyChanged(367);
        }
    }
}
